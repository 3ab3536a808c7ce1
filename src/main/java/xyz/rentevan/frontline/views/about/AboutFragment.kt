/*
 * Shows the About screen by inflating the layout, installing its own toolbar and asking the view
 * model to load app info, then reacting to one-shot events from that view model by filling the
 * page or showing snackbars. Button and link taps go back to the view model through buttonClick
 * with a mode constant, and the results arrive as further events. Each event is read through
 * contentIfNotHandled, so its value is acted on at most once.
 */
package xyz.rentevan.frontline.views.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import xyz.rentevan.frontline.R
import xyz.rentevan.frontline.databinding.FragmentAboutBinding
import xyz.rentevan.frontline.model.AppInfo
import xyz.rentevan.frontline.utils.autoCleared
import xyz.rentevan.frontline.utils.Helpers

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {

  /**
   * Set in onCreateView; every method that reads it must therefore run after the view is created.
   */
  private var binding by autoCleared<FragmentAboutBinding>()
  private val viewModel: AboutViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentAboutBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setUpToolBar()

    // Starts the load whose result comes back through aboutReadyEvent and is drawn by
    // setupAboutPage.
    viewModel.loadAbout()

    viewModel.aboutReadyEvent.observe(this) { appData ->
      appData.contentIfNotHandled?.let { it ->
        setupAboutPage(it)
      }
    }
    // Only the arrival of the event matters here; its content is not read.
    viewModel.dataIsUpToDateEvent.observe(this) {
      it.contentIfNotHandled?.let { isUpToDate ->
        Snackbar.make(binding.root, "Current data is the latest version.", Snackbar.LENGTH_LONG)
          .show()
      }
    }

    viewModel.availableAppUpdateEvent.observe(this) {
      // True means a newer app version exists and shows the download prompt. False reports the
      // app as current.
      it.contentIfNotHandled?.let { isUpdateAvailable ->
        if (isUpdateAvailable) {
          Snackbar.make(binding.root, "New version is available to download", Snackbar.LENGTH_LONG)
            .setAction("Download") {
              // Opens the app's store listing
              val appPackageName = "xyz.rentevan.frontline"
              // Uses the market: scheme with the package name as the id query parameter.
              startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
            }.setActionTextColor(resources.getColor(R.color.white)).show()
        } else {
          Snackbar.make(binding.root, "Current app is the latest version.", Snackbar.LENGTH_LONG)
            .show()

        }
      }
    }

    // The url is opened only while the fragment has a context; otherwise the event is still
    // consumed and nothing opens.
    viewModel.deepLinkOpenEvent.observe(this) { event ->
      event.contentIfNotHandled?.let { url ->
        context?.let { Helpers.openDeepLink(it, url) }
      }

    }
    viewModel.updateStatusEvent.observe(this) {
      it.contentIfNotHandled?.let { isUpdated ->
        if (isUpdated) {
          // Refreshes the shown data version before the snackbar so the text matches the new data.
          updateDataVersionTextView()
          Snackbar.make(
            binding.root,
            "Updated data to latest version",
            Snackbar.LENGTH_SHORT
          ).show()
        } else {
          Snackbar.make(binding.root, "Failed to update", Snackbar.LENGTH_LONG)
            .setAction("Retry") {
              // Retry replays a tap on the data button, so it goes through the listener set in
              // setupAboutPage and calls buttonClick(DATA_UPDATE) again.
              binding.dataUpdateBtn.performClick()
            }
            .setActionTextColor(resources.getColor(R.color.white)).show()
        }
      }
    }
    viewModel.noInternetEvent.observe(this) { event ->
      event.contentIfNotHandled?.let {
        Snackbar
          .make(
            binding.root,
            "Please connect to the internet.",
            Snackbar.LENGTH_SHORT
          )
          .show()
      }
    }
    viewModel.onErrorEvent.observe(this) { event ->
      event.contentIfNotHandled?.let {
        Snackbar
          .make(
            binding.root,
            it,
            Snackbar.LENGTH_SHORT
          )
          .show()
      }
    }
  }

  /**
   * Installs the layout's toolbar as the action bar only when the host is an AppCompatActivity;
   * the back navigation listener is set either way.
   */
  private fun setUpToolBar() {
    (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
    (activity as? AppCompatActivity)?.supportActionBar?.apply {
      setHomeAsUpIndicator(R.drawable.ic_back)
      setDisplayHomeAsUpEnabled(true)
      setHomeButtonEnabled(true)
      title = getString(R.string.about)
    }
    binding.toolbar.setNavigationOnClickListener {
      findNavController().navigateUp()
    }

  }

  /**
   * Fills the page from loaded app info and wires the buttons; each call appends one new TextView
   * per link to linearLayout without removing earlier ones.
   */
  private fun setupAboutPage(appInfo: AppInfo) {
    binding.apply {
      aboutTextView.text = appInfo.about
      // The version shown is a fixed string, not taken from appInfo.
      appVersionTextView.text = getString(R.string.app_version, "1.0.1")
      updateDataVersionTextView()
      appUpdateBtn.setOnClickListener {
        viewModel.buttonClick(APP_UPDATE)
      }
      dataUpdateBtn.setOnClickListener {
        viewModel.buttonClick(DATA_UPDATE)
      }
      appInfo.about_links.forEach { about_link ->
        linearLayout.addView(
          TextView(context).apply {
            text = about_link.text
            contentDescription = about_link.text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            this@AboutFragment.context?.resources?.apply {
              val color = getColor(R.color.link_button_color)
              setTextColor(color)
              // Bottom padding of 16 dp converted to pixels, e.g. density 2.0 gives 32 px.
              setPadding(0, 0, 0, (16 * displayMetrics.density).toInt())
            }
            isAllCaps = false
            setOnClickListener {
              // Passes this link's androidLink to the view model with the DEEP_LINK mode.
              viewModel.buttonClick(
                DEEP_LINK,
                about_link.androidLink
              )
            }
          }
        )

      }

    }

  }

  /**
   * Reads the version from the view model on every call, so calling it after an update shows the
   * new value.
   */
  private fun updateDataVersionTextView() {
    binding.dataVersionTextView.text = getString(
      R.string.data_version,
      viewModel.getDataVersion()
    )
  }
}
