// Stand-in for the unserved AndroidAutoSize library: a screen that chooses its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    /** True to scale against the design width, false against the design height. */
    boolean isBaseOnWidth();

    /** The design size in dp; 0 uses the global design size. */
    float getSizeInDp();
}
