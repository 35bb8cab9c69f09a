// Stand-in for Zendesk Chat SDK v2 (com.zendesk:chat is not served): the members the app calls. It keeps the
// account it was initialised with and the visitor profile the app sets; no chat service is reached.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private String accountKey;
    private final Providers providers = new Providers();

    public void init(Context context, String accountKey, String appId) {
        this.accountKey = accountKey;
    }

    /** Null until init has run, as the SDK's are. */
    public Providers providers() {
        return accountKey == null ? null : providers;
    }

    public static final class Providers {
        private final ProfileProvider profileProvider = new ProfileProvider();

        public ProfileProvider profileProvider() {
            return profileProvider;
        }
    }

    public static final class ProfileProvider {
        private VisitorInfo visitorInfo;

        /**
         * The callback is never called here, whereas the SDK reports success or failure through
         * it.
         */
        public void setVisitorInfo(VisitorInfo visitorInfo, Object callback) {
            this.visitorInfo = visitorInfo;
        }

        public VisitorInfo getVisitorInfo() {
            return visitorInfo;
        }
    }
}
