// Stand-in for Zendesk Chat SDK v2 (not served): the options the app opens the chat with.
package zendesk.chat;

public final class ChatConfiguration {
    public final boolean preChatFormEnabled;
    public final boolean offlineFormEnabled;
    public final boolean agentAvailabilityEnabled;

    private ChatConfiguration(Builder b) {
        preChatFormEnabled = b.preChatFormEnabled;
        offlineFormEnabled = b.offlineFormEnabled;
        agentAvailabilityEnabled = b.agentAvailabilityEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean preChatFormEnabled = true;
        private boolean offlineFormEnabled = true;
        private boolean agentAvailabilityEnabled = true;

        public Builder withPreChatFormEnabled(boolean v) { preChatFormEnabled = v; return this; }
        public Builder withOfflineFormEnabled(boolean v) { offlineFormEnabled = v; return this; }
        public Builder withAgentAvailabilityEnabled(boolean v) { agentAvailabilityEnabled = v; return this; }
        public ChatConfiguration build() { return new ChatConfiguration(this); }
    }
}
