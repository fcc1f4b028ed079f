package com.stx.xhb.xbanner.transformers;

/**
 * Stand-in for XBanner's Transformer, written from this app's calls: how a banner turns its
 * pages. Default slides them plainly.
 */
public enum Transformer {
    Default
}
