/*
 * Empty marker interface implemented by data-access classes such as DownloadDBModul.
 */
package com.dranoren.dkwgames.mvp.base;

public interface BaseModul {

}
