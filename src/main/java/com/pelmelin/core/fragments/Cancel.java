/*
 * An empty fragment class marked with ApiMarker; it declares no members.
 */
package com.pelmelin.core.fragments;

import app.core.ApiMarker;
import androidx.fragment.app.Fragment;

@ApiMarker
public class Cancel extends Fragment {

}
