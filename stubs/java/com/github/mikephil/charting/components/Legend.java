package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's chart legend (only whether it is shown). */
public class Legend extends ComponentBase {}
