package me.melderix.foodstory.staff.core.api

import app.network3.NetworkResult
import retrofit2.Response

/** Kotlin callers' form of [ApiResultKt.toResult]. */
fun <T> Response<T>.toResult(): NetworkResult<T> = ApiResultKt.toResult(this)
