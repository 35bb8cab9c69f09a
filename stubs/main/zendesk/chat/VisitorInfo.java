// Stand-in for Zendesk Chat SDK v2 (not served): the visitor profile the app hands to the chat.
package zendesk.chat;

public final class VisitorInfo {
    public final String name;
    public final String email;
    public final String phoneNumber;

    private VisitorInfo(Builder b) {
        name = b.name;
        email = b.email;
        phoneNumber = b.phoneNumber;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String name;
        private String email;
        private String phoneNumber;

        public Builder withName(String name) { this.name = name; return this; }
        public Builder withEmail(String email) { this.email = email; return this; }
        public Builder withPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; return this; }
        public VisitorInfo build() { return new VisitorInfo(this); }
    }
}
