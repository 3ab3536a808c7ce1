/*
 * Declares the one method the activity component must provide so Hilt_MainActivity can inject
 * MainActivity.
 */
package xyz.rentevan.frontline.views;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
