/*
 * Lists the states SDK initialisation can be in, including two error outcomes.
 */
package com.sellerio.apmobilesdk;

public enum SdkInitState {
  INITIALISED,
  INITIALISING,
  NOT_INITIALISED,
  MISSING_CONFIG_ID_ERROR,
  OTHER_ERROR
}
