/*
 * Hosts the app's navigation: on creation it inflates the main layout, then binds the bottom
 * navigation bar to the nav host's controller so taps switch destinations, and shows the bar only
 * on the guide and quiz list screens.
 */
package xyz.rentevan.frontline.views

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI

import com.google.android.material.bottomnavigation.BottomNavigationView

import dagger.hilt.android.AndroidEntryPoint

import xyz.rentevan.frontline.R

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private lateinit var bottomNavigation: BottomNavigationView

    private fun setupNavigation() {
        bottomNavigation = findViewById(R.id.bottomNavigation)

        // Must run after setContentView, otherwise the fragment lookup returns null and the cast
        // throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        bottomNavigation.itemIconTintList = null //icons keep their own colors

        NavigationUI.setupWithNavController(bottomNavigation, navController)

        // Any destination other than the two list screens hides the bar with GONE, which also
        // frees its layout space.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.guideListFragment, R.id.quizListFragment -> bottomNavigation.visibility =
                    View.VISIBLE
                else -> bottomNavigation.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupNavigation()
    }
}
