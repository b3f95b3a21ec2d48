package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's ComponentBase (also the description and legend): it can be turned off. */
public class ComponentBase {
    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
