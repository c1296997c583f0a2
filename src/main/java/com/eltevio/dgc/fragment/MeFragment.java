package com.eltevio.dgc.fragment;

import android.support.v4.app.Fragment;

/**
 * The "me" page; the title bar's exit entry checks for it.
 */
public class MeFragment extends Fragment {
}
