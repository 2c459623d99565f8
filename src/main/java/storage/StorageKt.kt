/*
 * Adds a storage extension on Firebase that returns the default FirebaseStorage instance.
 */
package storage

import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage

val Firebase.storage inline get() = FirebaseStorage.getInstance()
