// Stand-in for a Play services internal lock holder (minified api.internal.a_2; no members named).
package com.google.android.gms.common.api.internal

class a_2
