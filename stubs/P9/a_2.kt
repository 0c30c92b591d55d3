// Stand-in for Firebase Auth's internal auth provider (minified P9.a_2; firebase-auth is not
// served); the FirebaseAuth stand-in is one.
package P9

interface a_2
