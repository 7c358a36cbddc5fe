// Stand-in for Forge: the base of events; only a @Cancelable event can be cancelled.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean isCanceled = false;

    public boolean isCancelable() {
        return getClass().isAnnotationPresent(Cancelable.class);
    }

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new IllegalArgumentException("Attempted to call Event#setCanceled() on a non-cancelable event of type: "
                    + getClass().getCanonicalName());
        }
        isCanceled = cancel;
    }
}
