/*
 * Holds int identifiers of integer resources. Code reads the actual number with
 * Resources.getInteger(id), so each constant here, such as 0x7f0b0004, is a lookup key and not the
 * configured value.
 */
package com.prirolin.donnebriyani;

public final class R$integer {
  public static final int abc_config_activityDefaultDur = 0x7f0b0004;
  public static final int abc_config_activityShortDur = 0x7f0b0005;
  public static final int abc_max_action_buttons = 0x7f0b0003;
  public static final int cancel_button_image_alpha = 0x7f0b0006;
  public static final int cpv_default_anim_duration = 0x7f0b0007;
  public static final int cpv_default_anim_steps = 0x7f0b0008;
  public static final int cpv_default_anim_swoop_duration = 0x7f0b0009;
  public static final int cpv_default_anim_sync_duration = 0x7f0b000a;
  /**
   * cpv_default_max_progress (0x7f0b000b) and cpv_default_progress (0x7f0b000c) are separate keys.
   * Reading either one returns that resource's own value, and neither constant holds a progress
   * amount itself.
   */
  public static final int cpv_default_max_progress = 0x7f0b000b;
  public static final int cpv_default_progress = 0x7f0b000c;
  public static final int cpv_default_start_angle = 0x7f0b000d;
  public static final int default_type = 0x7f0b000e;
  public static final int ems_loc = 0x7f0b0000;
  public static final int google_play_services_version = 0x7f0b000f;
  public static final int pdt_nameems = 0x7f0b0001;
  public static final int product_cost = 0x7f0b0010;
  public static final int product_desc = 0x7f0b0011;
  public static final int product_qty = 0x7f0b0012;
  public static final int product_total = 0x7f0b0013;
  public static final int profile_weight = 0x7f0b0002;
  public static final int status_bar_notification_info_maxnum = 0x7f0b0014;
}
