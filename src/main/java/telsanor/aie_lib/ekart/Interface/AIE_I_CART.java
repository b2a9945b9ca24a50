/*
 * Keeps one shared instance holding a single cart-change listener; setListener replaces any
 * earlier one and notifyCartChanged calls it.
 */
package telsanor.aie_lib.ekart.Interface;

public class AIE_I_CART {

    private static AIE_I_CART instance;
    private AIE_I_CART.Cart_change_listener listener;

    public static AIE_I_CART getInstance() {
        if (instance == null) {
            instance = new AIE_I_CART();
        }
        return instance;
    }

    public void setListener(AIE_I_CART.Cart_change_listener listener)
    {
        this.listener = listener;
    }

    /**
     * Throws NullPointerException if no listener has been set.
     */
    public  void notifyCartChanged() {
        listener.onCartChanged();
    }

    public interface Cart_change_listener {
        void onCartChanged();
    }

}
