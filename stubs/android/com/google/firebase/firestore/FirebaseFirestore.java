// Stand-in for Cloud Firestore (firebase-firestore is not served): no database backs it, so every
// document reads as missing. Task comes from the served play-services-tasks.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseFirestore {

    private static final FirebaseFirestore instance = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference();
    }

    public static class CollectionReference {
        public DocumentReference document(String documentPath) {
            return new DocumentReference();
        }
    }

    public static class DocumentReference {
        public Task<DocumentSnapshot> get() {
            return Tasks.forResult(new DocumentSnapshot(null));
        }
    }
}
