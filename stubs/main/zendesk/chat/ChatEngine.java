// Stand-in for Zendesk Chat SDK v2 (not served): the chat engine handed to the messaging screen.
package zendesk.chat;

public final class ChatEngine {
    private ChatEngine() {
    }

    public static ChatEngine engine() {
        return new ChatEngine();
    }
}
