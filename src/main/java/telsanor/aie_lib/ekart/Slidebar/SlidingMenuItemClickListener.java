/*
 * Handles a tap on a child row of the sliding menu. It looks up the child item under the adapter's
 * current group, loads the activity class named by that item's call program, and starts it. When
 * the class loads, the item's parameter becomes one string extra if it contains "=", and the menu
 * text is sent as a second extra. If the class cannot be loaded, the tap starts nothing.
 */
package telsanor.aie_lib.ekart.Slidebar;

import android.content.Intent;
import android.view.View;

import telsanor.aie_lib.ekart.Constants.AIE_APP_CONSTANTS;

class SlidingMenuItemClickListener implements View.OnClickListener {
    final SlidingMenuListChildAdapter adapter;
    final int childPosition;

    /**
     * childPosition is fixed when the listener is made, but the group is read from
     * adapter.groupIndex at click time, so a changed groupIndex changes which item opens.
     */
    SlidingMenuItemClickListener(SlidingMenuListChildAdapter slidingMenuListChildAdapter, int i) {
        this.adapter = slidingMenuListChildAdapter;
        this.childPosition = i;
    }

    @Override
    public void onClick(View view) {
        Class cls = null;
        try {
            // The class name is the package prefix plus the item's call program. If it is not
            // found, nothing is started.
            cls = Class.forName(AIE_APP_CONSTANTS.PACKAGE_PREFIX + this.adapter.group.aie_m_sidemenu_items.get(this.adapter.groupIndex).getAie_m_sidemenu_items().get(this.childPosition).getCall_program());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(this.adapter.context, cls);
        // The parameter has the form "key=value"
        String[] split = this.adapter.group.aie_m_sidemenu_items.get(this.adapter.groupIndex).getAie_m_sidemenu_items().get(this.childPosition).getCall_program_parm().split("=");
        // Only the first two pieces are used: "id=5" gives extra id with value "5", "a=b=c" gives
        // a with value "b", and a parameter with no "=" adds no extra.
        if (split.length > 1) {
            intent.putExtra(split[0], split[1]);
        }
        intent.putExtra(AIE_APP_CONSTANTS.MENU_TEXT_EXTRA, this.adapter.group.aie_m_sidemenu_items.get(this.adapter.groupIndex).getAie_m_sidemenu_items().get(this.childPosition).getMenutext());
        this.adapter.context.startActivity(intent);
    }
}
