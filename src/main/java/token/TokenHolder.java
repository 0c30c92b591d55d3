/*
 * Mutable holder for a token string, compared, hashed and printed by that field alone.
 */
package token;

import com.google.android.gms.common.internal.G_2;
import app.core.TaggedHolder;

import java.util.Arrays;

public final class TokenHolder {
	public String token;


	@Override
	public final boolean equals(Object other) {
		if (!(other instanceof TokenHolder)) {
			return false;
		}
		TokenHolder that = (TokenHolder) other;
		return G_2.j(this.token, that.token);
	}

	@Override
	public final int hashCode() {
		// Arrays.hashCode over a single element gives 31 + token.hashCode(), so a null token
		// hashes to 31 instead of throwing.
		return Arrays.hashCode(new Object[]{this.token});
	}


	@Override
	public final String toString() {
		TaggedHolder taggedHolder = new TaggedHolder(this);
		// The token is added under the label "token".
		taggedHolder.add(this.token, "token");
		return taggedHolder.toString();
	}
 }
