// Plain stand-in (from app.core.TaggedHolder's kind 6): the owner that it keeps beside a state.
package owners

interface Owner
