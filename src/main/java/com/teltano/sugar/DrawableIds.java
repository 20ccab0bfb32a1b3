/*
 * Lets sugar code refer to drawables through plain int constants in its own package. Each constant
 * takes its value from the matching field of the app module's generated R class, so
 * DrawableIds.updte_bg and the R field hold the same id. Callers must spell names exactly as they
 * appear here.
 */
package com.teltano.sugar;

/**
 * Aliases of the app module's drawable ids, so sugar classes avoid importing com.teltano.b2.R
 * directly. Each name must match an existing drawable resource exactly, including spellings such
 * as updte and bootm. Renaming or removing a resource breaks compilation here.
 */
public final class DrawableIds {
	public static final int ic_notify = com.teltano.b2.R.drawable.ic_notify;
	public static final int notification_action_background = com.teltano.b2.R.drawable.notification_action_background;
	public static final int notification_bg = com.teltano.b2.R.drawable.notification_bg;
	public static final int notification_bg_low = com.teltano.b2.R.drawable.notification_bg_low;
	public static final int notification_bg_low_normal = com.teltano.b2.R.drawable.notification_bg_low_normal;
	public static final int notification_bg_low_pressed = com.teltano.b2.R.drawable.notification_bg_low_pressed;
	public static final int notification_bg_normal = com.teltano.b2.R.drawable.notification_bg_normal;
	public static final int notification_bg_normal_pressed = com.teltano.b2.R.drawable.notification_bg_normal_pressed;
	public static final int notification_icon_background = com.teltano.b2.R.drawable.notification_icon_background;
	public static final int notification_template_icon_bg = com.teltano.b2.R.drawable.notification_template_icon_bg;
	public static final int notification_template_icon_low_bg = com.teltano.b2.R.drawable.notification_template_icon_low_bg;
	public static final int notification_tile_bg = com.teltano.b2.R.drawable.notification_tile_bg;
	public static final int notify_panel_notification_icon_bg = com.teltano.b2.R.drawable.notify_panel_notification_icon_bg;
	/**
	 * The update_btn_* trio and the updte_button_* entries both cover top, middle and bottom
	 * positions. The updte_button_* ones come in _click and _nor pairs, so adding a position means
	 * adding both resources and both aliases.
	 */
	public static final int update_btn_bottom = com.teltano.b2.R.drawable.update_btn_bottom;
	public static final int update_btn_middle = com.teltano.b2.R.drawable.update_btn_middle;
	public static final int update_btn_top = com.teltano.b2.R.drawable.update_btn_top;
	public static final int updte_bg = com.teltano.b2.R.drawable.updte_bg;
	public static final int updte_button_bootm_click = com.teltano.b2.R.drawable.updte_button_bootm_click;
	public static final int updte_button_bootm_nor = com.teltano.b2.R.drawable.updte_button_bootm_nor;
	public static final int updte_button_middle_click = com.teltano.b2.R.drawable.updte_button_middle_click;
	public static final int updte_button_middle_nor = com.teltano.b2.R.drawable.updte_button_middle_nor;
	public static final int updte_button_top_click = com.teltano.b2.R.drawable.updte_button_top_click;
	public static final int updte_button_top_nor = com.teltano.b2.R.drawable.updte_button_top_nor;
}
