package com.eltevio.dgc.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.eltevio.dgc.fragment.SuperLinkFragment;

/**
 * Shows the page of the "data" bundle ("load_url", "title") in a SuperLinkFragment with its title bar.
 */
public class MoreInfoWebViewActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored fragment keeps its arguments, so it is built only on first creation.
        if (savedInstanceState == null) {
            // Copies the bundle so the title flag is not written into the intent's own extra.
            Bundle arguments = new Bundle(getIntent().getBundleExtra("data"));
            arguments.putString("super_link_show_title", "1");
            SuperLinkFragment fragment = new SuperLinkFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
