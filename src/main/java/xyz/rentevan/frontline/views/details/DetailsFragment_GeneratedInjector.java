/*
 * A component implements this one method to inject dependencies into a DetailsFragment.
 */
package xyz.rentevan.frontline.views.details;

public interface DetailsFragment_GeneratedInjector {
  void injectDetailsFragment(DetailsFragment detailsFragment);
}
