/*
 * An empty marker type: the presenter holds the help screen through it and casts it back to the
 * activity.
 */
package com.alnenix.health.setting.help;

public interface HelpAndFeedbackView {
}
