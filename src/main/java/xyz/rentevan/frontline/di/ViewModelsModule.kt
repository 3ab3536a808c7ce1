/*
 * Binds each use-case interface and the data repository to its implementation inside the
 * view-model component.
 */
package xyz.rentevan.frontline.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

import xyz.rentevan.frontline.repository.DataRepository
import xyz.rentevan.frontline.repository.DataRepositoryImpl
import xyz.rentevan.frontline.views.AppDataUseCase
import xyz.rentevan.frontline.views.AppDataUseCaseImpl
import xyz.rentevan.frontline.views.details.DetailsUseCase
import xyz.rentevan.frontline.views.details.DetailsUseCaseImpl
import xyz.rentevan.frontline.views.guide.GuideListUseCase
import xyz.rentevan.frontline.views.guide.GuideListUseCaseImpl
import xyz.rentevan.frontline.views.quiz.QuizUseCase
import xyz.rentevan.frontline.views.quiz.QuizUseCaseImpl

@Module
@InstallIn(ViewModelComponent::class)
interface ViewModelsModule {

    /**
     * ViewModelScoped gives one instance per view model, shared within it, while separate view
     * models get separate instances.
     */
    @ViewModelScoped
    @Binds
    fun bindGuideListUseCase(useCase: GuideListUseCaseImpl): GuideListUseCase

    @ViewModelScoped
    @Binds
    fun bindDetailsUseCase(useCase: DetailsUseCaseImpl): DetailsUseCase

    @ViewModelScoped
    @Binds
    fun bindQuizUseCase(useCase: QuizUseCaseImpl): QuizUseCase

    @ViewModelScoped
    @Binds
    fun bindAppDataUseCase(useCase: AppDataUseCaseImpl): AppDataUseCase

    /**
     * Binds only maps the interface to the type, so each implementation needs a constructor that
     * Hilt can inject.
     */
    @ViewModelScoped
    @Binds
    fun bindDataRepository(repository: DataRepositoryImpl): DataRepository
}
