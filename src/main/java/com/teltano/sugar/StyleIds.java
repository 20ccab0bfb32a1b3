/*
 * Lets sugar code refer to app styles through int constants in its own package, each read from the
 * matching field of the app module's generated R class.
 */
package com.teltano.sugar;

/**
 * Aliases of the app module's style ids, kept separate from com.teltano.b2.R. Each name must match
 * a defined style, or compilation fails.
 */
public final class StyleIds {
	/**
	 * Resource generation turns dots in style names into underscores, so a style named
	 * TextAppearance.Compat.Notification appears here as TextAppearance_Compat_Notification. A
	 * renamed style must be renamed in both places.
	 */
	public static final int TextAppearance_Compat_Notification = com.teltano.b2.R.style.TextAppearance_Compat_Notification;
	public static final int TextAppearance_Compat_Notification_Info = com.teltano.b2.R.style.TextAppearance_Compat_Notification_Info;
	public static final int TextAppearance_Compat_Notification_Line2 = com.teltano.b2.R.style.TextAppearance_Compat_Notification_Line2;
	public static final int TextAppearance_Compat_Notification_Time = com.teltano.b2.R.style.TextAppearance_Compat_Notification_Time;
	public static final int TextAppearance_Compat_Notification_Title = com.teltano.b2.R.style.TextAppearance_Compat_Notification_Title;
	public static final int UpdateDialog = com.teltano.b2.R.style.UpdateDialog;
	public static final int Widget_Compat_NotificationActionContainer = com.teltano.b2.R.style.Widget_Compat_NotificationActionContainer;
	public static final int Widget_Compat_NotificationActionText = com.teltano.b2.R.style.Widget_Compat_NotificationActionText;
}
