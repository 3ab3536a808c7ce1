/*
 * A component implements this one method to inject dependencies into an AboutFragment.
 */
package xyz.rentevan.frontline.views.about;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
