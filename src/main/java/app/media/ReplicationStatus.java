/*
 * Four replication state constants with int codes 0 to 3 set in the static block. The class
 * extends ChatComposables, and toString maps each code back to its state name.
 */
package app.media;

import app.chat.ui.ChatComposables;

public final class ReplicationStatus extends ChatComposables {
	public static final ReplicationStatus COMPLETE;
	public static final ReplicationStatus FAILED;
	public static final ReplicationStatus PENDING;
	public static final ReplicationStatus REPLICA;
	public final int value;

	public final String toString() {
		switch (this.value) {
			case 0 :
				return "COMPLETE";
			case 1 :
				return "FAILED";
			case 2 :
				return "PENDING";
			// Code 3 and every code outside 0..2 print as REPLICA. For example, new
			// ReplicationStatus(7) shows as REPLICA, with no sign that the code is unknown.
			default :
				return "REPLICA";
		}
	}

	public ReplicationStatus(int $value) {
		super();
		this.value = $value;
	}

	static {
		ReplicationStatus $COMPLETE = new ReplicationStatus(0);
		COMPLETE = $COMPLETE;
		ReplicationStatus $FAILED = new ReplicationStatus(1);
		FAILED = $FAILED;
		ReplicationStatus $PENDING = new ReplicationStatus(2);
		PENDING = $PENDING;
		ReplicationStatus $REPLICA = new ReplicationStatus(3);
		REPLICA = $REPLICA;
	}
}
