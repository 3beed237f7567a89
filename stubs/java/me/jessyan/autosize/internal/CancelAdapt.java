// Stand-in for the unserved AndroidAutoSize library: marks a screen that keeps the system density.
package me.jessyan.autosize.internal;

public interface CancelAdapt {
}
