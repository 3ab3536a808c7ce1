/*
 * Declares the hook that Hilt_GuideListFragment.inject casts its component to in order to inject a
 * GuideListFragment.
 */
package xyz.rentevan.frontline.views.guide;

public interface GuideListFragment_GeneratedInjector {
  void injectGuideListFragment(GuideListFragment guideListFragment);
}
