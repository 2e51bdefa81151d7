/*
 * Stand-in for Zendesk Messaging's zendesk.messaging.MessagingActivity (not served; the support
 * chat service is not rebuilt): a plain screen with the toolbar title and the bot's name that
 * says the support chat is not available here.
 */
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class MessagingActivity extends Activity {

    private static final String EXTRA_TITLE = "zendesk.messaging.TITLE";
    private static final String EXTRA_BOT_LABEL = "zendesk.messaging.BOT_LABEL";

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(getIntent().getStringExtra(EXTRA_BOT_LABEL) + "\n\nThe support chat is not available in this build.");
        setContentView(text);
    }

    public static class Builder {
        private String toolbarTitle;
        private String botLabel;

        public Builder withToolbarTitle(String toolbarTitle) {
            this.toolbarTitle = toolbarTitle;
            return this;
        }

        public Builder withBotLabelString(String botLabel) {
            this.botLabel = botLabel;
            return this;
        }

        /**
         * The engines are dropped here, and show below ignores its configurations. Zendesk's
         * builder hands both of them to the conversation screen it opens.
         */
        public Builder withEngines(Engine... engines) {
            return this;
        }

        public void show(Context context, Configuration... configurations) {
            Intent intent = new Intent(context, MessagingActivity.class)
                    .putExtra(EXTRA_TITLE, toolbarTitle)
                    .putExtra(EXTRA_BOT_LABEL, botLabel);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
