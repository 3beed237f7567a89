/*
 * An empty subclass of the androidx FileProvider that adds no behavior of its own.
 */
package com.dranoren.dkwgames.mvp.modul.provider;

import androidx.core.content.FileProvider;

public class InstallApkFileProvider extends FileProvider {
}
