/*
 * Shows the quiz list in a RecyclerView and opens a quiz screen when a row is tapped. On view
 * creation it sets the toolbar title and a vertical divider, asks the view model to load quizzes,
 * then observes quizzesReady with the view lifecycle. Only a non-null contentIfNotHandled is
 * passed to setUpRecyclerView. That method either shows an offline message for a null or empty
 * list, or installs a QuizAdapter whose click callback navigates with the chosen QuizData as the
 * argument.
 */
package xyz.rentevan.frontline.views.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.databinding.FragmentQuizListBinding
import xyz.rentevan.frontline.utils.CustomClickListener
import xyz.rentevan.frontline.utils.autoCleared
import xyz.rentevan.frontline.views.uimodels.QuizData

@AndroidEntryPoint
class QuizListFragment : Hilt_QuizListFragment() {

    private val viewModel: QuizViewModel by viewModels()

    private var binding: FragmentQuizListBinding by autoCleared()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentQuizListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarTitle.text = getString(R.string.quiz_mm)

        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // The load is requested before the observer is attached. A LiveData value that is already
        // set is still delivered once the observer becomes active.
        viewModel.getQuizzes()
        viewModel.quizzesReady.observe(
            viewLifecycleOwner,
            Observer { event ->
                event.contentIfNotHandled?.let { data ->
                    setUpRecyclerView(data)
                }
            }
        )
    }

    private fun setUpRecyclerView(list: List<QuizData>?) {
        // Null and empty lists are handled the same way: the list is hidden and the error text
        // asks the user to connect.
        if (list.isNullOrEmpty()) {
            binding.recyclerView.visibility = View.GONE
            binding.errorMessage.visibility = View.VISIBLE
            binding.errorMessage.text =
                getString(R.string.no_data_pls_connect_internet_to_refresh)
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.errorMessage.visibility = View.GONE
            binding.recyclerView.apply {
                adapter = QuizAdapter(
                    list,
                    object : CustomClickListener {
                        // list[pos] relies on pos being an index into the same list given to the
                        // adapter. A new adapter and layout manager are built each time an event
                        // arrives.
                        override fun onClick(pos: Int) {
                            findNavController().navigate(
                                QuizListFragmentDirections.actionQuizListFragmentToQuizFragment(
                                    list[pos]
                                )
                            )
                        }
                    },
                )
                layoutManager = LinearLayoutManager(context)
            }
        }
    }
}
