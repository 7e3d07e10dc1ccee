/*
 * Contract for a dialog's texts: fill the bundle from prepareArguments, call readArguments, then
 * createDialog and configure; save and restore share one bundle by index.
 */
package com.bralevex.sdk.common;

import android.app.Dialog;
import android.os.Bundle;

public abstract interface DialogInfo
{
  public abstract Dialog createDialog();
  
  public abstract void configure(Dialog dialog);
  
  public abstract void restoreState(Bundle state, int index);
  
  public abstract void saveState(Bundle state, int index);
  
  public abstract void readArguments();
  
  public abstract Bundle prepareArguments();
}
