/*
 * Moshi qualifier matched by the @DoubleType-annotated methods of DoubleAdapter.
 */
package com.base.utils

import com.squareup.moshi.JsonQualifier

@JsonQualifier
annotation class DoubleType
