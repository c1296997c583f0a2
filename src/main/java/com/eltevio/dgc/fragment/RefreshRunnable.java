/*
 * Shows or hides the owner's title bar according to the super_link_show_title argument, then asks
 * the window's decor view to redraw.
 */
package com.eltevio.dgc.fragment;

import com.waychel.tools.log.LogUtils;

class RefreshRunnable implements Runnable {
    final SuperLinkFragment owner;

    RefreshRunnable(SuperLinkFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        LogUtils.debug("刷新");
        String showTitle = this.owner.getArguments().getString("super_link_show_title");
        // Only the exact string "1" shows the title bar; null or any other value hides it.
        if (showTitle != null && showTitle.equals("1")) {
            this.owner.showTitleBar(true);
        } else {
            this.owner.showTitleBar(false);
        }
        // Any exception here, for example when getActivity returns null, is swallowed, so a failed
        // redraw request never escapes run.
        try {
            this.owner.getActivity().getWindow().getDecorView().postInvalidate();
        } catch (Exception e) {
        }
    }
}
