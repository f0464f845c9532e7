// Stand-in for BGABanner (cn.bingoogolapple.bgabanner): transformer.TransitionEffect, the page change effects; the
// stand-in banner changes pages without an effect.
package cn.bingoogolapple.bgabanner.transformer;

public enum TransitionEffect {
    Default,
    Accordion
}
