/*
 * Sets up a screen with a toolbar whose close action finishes the activity, appends a symbol to a
 * text line, and makes a link view respond to taps. It also reports the screen to analytics on
 * each resume.
 */
package ru.cyvolia.lin.ui.wiki;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.ui.toolbar.ToolbarSettingsView;

import toothpick.Toothpick;

public class WikiActivity extends AppCompatActivity {
    /**
     * This code point lies above U+FFFF, so Character.toChars returns a surrogate pair of two
     * chars rather than one.
     */
    private static int SMILE = 0x1F60A;

    @BindView(R.id.toolbar_wiki)
    ToolbarSettingsView toolbar;

    @BindView(R.id.we_work)
    TextView weWork;

    @Inject
    LinMobileAnalytics linMobileAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiki);
        ButterKnife.bind(this);
        initToolbar();
        weWork.setText(String.format("%s%s", getString(R.string.we_work),
                new String(Character.toChars(SMILE))));

        // Injection fills linMobileAnalytics here, before onResume reads it; if the call moved
        // later, the field would still be null there.
        Toothpick.inject(this, Toothpick.openScope("app scope"));
        TextView link = this.findViewById(R.id.link);
        link.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initToolbar(){
        toolbar.setNameDone("");
        toolbar.setNameScreen(getString(R.string.wiki_string));
        toolbar.setExitOnClickListener(view -> finish());
    }

    @Override
    protected void onResume(){
        super.onResume();
        linMobileAnalytics.sendScreen(R.string.ga_project_help);
    }
}
