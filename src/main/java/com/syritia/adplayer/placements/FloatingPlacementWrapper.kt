/*
 * A plain ConstraintLayout subclass with no added behaviour of its own.
 */
package com.syritia.adplayer.placements

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout

internal class FloatingPlacementWrapper(context: Context) : ConstraintLayout(context)
