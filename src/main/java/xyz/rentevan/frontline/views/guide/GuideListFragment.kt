/*
 * Shows the guide's top-level pages as a vertical list and sends taps to the details or about
 * screens. onCreate asks MainViewModel to initialize the app, onCreateView inflates the binding,
 * and onViewCreated observes onGuideReady so that each list it delivers goes to setUpRecyclerView,
 * which installs a fresh adapter for that list. A row tap looks up the tapped page's id and
 * navigates to details with it, while the about button navigates without arguments.
 */
package xyz.rentevan.frontline.views.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.navigation.findNavController as findRecyclerNavController
import dagger.hilt.android.AndroidEntryPoint
import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.databinding.FragmentGuideListBinding
import xyz.rentevan.frontline.utils.CustomClickListener
import xyz.rentevan.frontline.utils.autoCleared
import xyz.rentevan.frontline.utils.observeModel
import xyz.rentevan.frontline.views.MainViewModel
import xyz.rentevan.frontline.views.uimodels.PageDetails

@AndroidEntryPoint
class GuideListFragment : Hilt_GuideListFragment() {
    private val viewModel: MainViewModel by viewModels()
    private var binding: FragmentGuideListBinding by autoCleared()

    private fun setUpRecyclerView(guideList: List<PageDetails>) {
        binding.recyclerView.adapter = GuideMenuAdapter(
            guideMenus = guideList,
            customClickListener = object: CustomClickListener {
                override fun onClick(position: Int) {
                    // The position indexes the same list given to the adapter, so the id always
                    // belongs to the tapped row.
                    val pageId = guideList[position].id
                    val action = GuideListFragmentDirections.actionGuideListFragmentToDetailsFragment(pageId)
                    binding.recyclerView.findRecyclerNavController().navigate(action)
                }
            }
        )
        // The layout manager is replaced along with the adapter each time a list arrives.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        // This code sets the about listener only once a guide list has been delivered.
        binding.aboutButton.setOnClickListener {
            val action = GuideListFragmentDirections.actionGuideListFragmentToAboutFragment()
            findNavController().navigate(action)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so it happens once per fragment instance rather than on every view
        // recreation.
        viewModel.initializeApp()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGuideListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeModel(viewModel.onGuideReady) {
            setUpRecyclerView(it)
        }
        // The app name is padded with one space on each side.
        binding.toolbarTitle.text = " ${getString(R.string.app_name_mm)} "
        // One divider is added per view creation, to the newly inflated recycler view.
        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL))
    }
}
