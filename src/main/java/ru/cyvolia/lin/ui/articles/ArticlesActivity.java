/*
 * Places an ArticlesFragment over the whole window content on first creation.
 */
package ru.cyvolia.lin.ui.articles;

import android.os.Bundle;

import ru.cyvolia.lin.ui.base.BaseActivity;

/**
 * Shows ArticlesFragment full screen.
 */
public class ArticlesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the fragment manager restores the fragment itself; adding it here
        // too would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new ArticlesFragment(), ArticlesFragment.TAG)
                    .commit();
        }
    }
}
