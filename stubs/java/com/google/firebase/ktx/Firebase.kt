package com.google.firebase.ktx

/** Stand-in for Firebase's Kotlin entry point (Firebase is not rebuilt): the receiver of the ktx properties. */
object Firebase
