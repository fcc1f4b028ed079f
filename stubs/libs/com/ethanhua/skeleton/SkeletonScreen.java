package com.ethanhua.skeleton;

/**
 * Stand-in for Skeleton's SkeletonScreen, written from this app's calls: placeholders shown in
 * place of content while it loads; hide() puts the content back.
 */
public interface SkeletonScreen {
    void hide();
}
