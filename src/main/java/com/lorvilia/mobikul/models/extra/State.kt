/*
 * Gson model holding one state name, read from the states_name key.
 */
package com.lorvilia.mobikul.models.extra

import com.google.gson.annotations.SerializedName

class State(@SerializedName("states_name") var stateName: String?)
