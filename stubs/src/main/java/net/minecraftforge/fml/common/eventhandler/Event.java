// Stand-in for Forge's Event: the base of all events posted on an EventBus.
package net.minecraftforge.fml.common.eventhandler;

public class Event {

    private boolean canceled;

    // none of the stand-in events is cancelable
    public boolean isCancelable() {
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new IllegalArgumentException("Attempted to cancel a non-cancelable event: " + getClass().getName());
        }
        canceled = cancel;
    }
}
