/*
 * Abstract androidx ViewModel base with no members of its own.
 */
package com.caldanor.labor.base.viewmodel;

import androidx.lifecycle.ViewModel;

abstract public class BaseViewModel extends ViewModel {

}
