// Stand-in for Zendesk Classic Messaging (not served): show() opens this plain, empty screen in place of the chat.
package zendesk.classic.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class MessagingActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int engines;

        public Builder withEngines(Object... engines) {
            this.engines = engines.length;
            return this;
        }

        /**
         * Configurations are ignored here; the SDK applies them to the chat screen it opens.
         */
        public void show(Context context, Object... configurations) {
            Intent intent = new Intent(context, MessagingActivity.class).putExtra("engines", engines);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
