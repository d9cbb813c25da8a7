package unnamed

import kotlin.jvm.internal.Lambda
import org.jetbrains.kotlin.descriptors.ClassDescriptor

/**
 * The ClassDescriptor cast runs only for DECLARATION members, because && skips it otherwise.
 */
class MutableClassCheck(private val owner: ph1): Lambda<Boolean>(1), Function1<ll, Boolean> {
    // True for a declared member whose containing class is a mutable one
    override fun invoke(member: ll): Boolean = member.kind == ll.a.DECLARATION && owner.b_4.isMutable(member.containingDeclaration as ClassDescriptor)
}
