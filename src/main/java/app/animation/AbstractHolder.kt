package app.animation

import android.content.Context
import android.view.View

import `j$`.util.concurrent.ConcurrentHashMap

import annotations.AnnotationOwner
import annotations.AnnotationSet
import cache.Cache
import checks.Guards
import constants.ClassLiteral
import names.ClassRef
import names.NameRef
import receivers.ReceiverRef
import registry.Registry
import runtime.ComposerEmptyValue
import runtime.ComposerHelpers
import service.EntryConfig
import service.RuntimeConfig
import service.SecondaryConfig
import service.ServiceHub
import service.ServiceProvider
import service.Session
import types.TypeRef
import visibility.VisibilityStates
import visitors.AnnotationVisitor
import visitors.ArrayVisitor

import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections

abstract class AbstractHolder : ReceiverRef, AnnotationOwner, ServiceProvider, ArrayVisitor {
    @JvmField
    val wrapped: Any?

    constructor(hub: ServiceHub) {
        Guards.checkNotNull(hub)
        wrapped = hub
    }

    constructor(annotations: AnnotationSet?) {
        if (annotations == null) {
            reportNullAnnotations(0)
        }
        wrapped = annotations
    }

    constructor(type: TypeRef?) {
        if (type == null) {
            reportNullReceiver(0)
        }
        wrapped = type
    }

    constructor(kind: Int) {
        wrapped = when (kind) {
            2 -> ConcurrentHashMap<Any?, Any?>()
            7 -> ArrayList<Any?>()
            else -> ComposerHelpers.mutableStateOf(false, ComposerEmptyValue.structuralPolicy)
        }
    }

    constructor(cls: Class<*>?) {
        wrapped = cls
    }

    constructor(operation: androidx.fragment.app.f0_2) {
        wrapped = operation
    }

    override fun visitEnum(classRef: ClassRef?, name: NameRef?) {}

    override fun config(): RuntimeConfig {
        val config: RuntimeConfig = (wrapped as ServiceHub).config
        ServiceHub.ensureInitialized(config)
        return config
    }

    /** Whether the view's current visibility state matches the operation's final state. */
    open fun isSameVisibility(): Boolean {
        val operation = wrapped as androidx.fragment.app.f0_2
        val view: View? = operation.c.c0
        val state: Int = if (view != null) {
            VisibilityStates.from(view)
        } else {
            0
        }
        val finalState = operation.a
        return state == finalState || state != 2 && finalState != 2
    }

    override fun visitAnnotation(classRef: ClassRef?): AnnotationVisitor? {
        return null
    }

    open val options: Map<Any?, Any?>
        get() = Collections.emptyMap()

    open fun entryConfig(): EntryConfig {
        val entryConfig: EntryConfig = (wrapped as ServiceHub).entryConfig
        ServiceHub.ensureCreated(entryConfig)
        return entryConfig
    }

    open fun secondaryConfig(): SecondaryConfig {
        val secondaryConfig: SecondaryConfig = (wrapped as ServiceHub).secondaryConfig
        ServiceHub.ensureCreated(secondaryConfig)
        return secondaryConfig
    }

    open fun refresh() {
        val config: RuntimeConfig = (wrapped as ServiceHub).config
        ServiceHub.ensureInitialized(config)
        config.refresh()
    }

    override fun context(): Context {
        return (wrapped as ServiceHub).context
    }

    override fun registry(): Registry {
        return (wrapped as ServiceHub).registry
    }

    override fun cache(): Cache {
        return (wrapped as ServiceHub).cache
    }

    override fun getAnnotations(): AnnotationSet {
        val annotations = wrapped as AnnotationSet?
        if (annotations == null) {
            reportNullAnnotations(1)
        }
        return annotations
    }

    override fun getType(): TypeRef {
        val type = wrapped as TypeRef?
        if (type == null) {
            reportNullReceiver(1)
        }
        return type
    }

    override fun session(): Session {
        val session: Session = (wrapped as ServiceHub).session
        ServiceHub.ensureInitialized(session)
        return session
    }

    override fun onAttach(literal: ClassLiteral?) {}

    override fun flushArray() {
        onStringArray((wrapped as ArrayList<*>).toArray(arrayOfNulls<String>(0)))
    }

    @Suppress("UNCHECKED_CAST")
    override fun addItem(value: Any?) {
        if (value is String) {
            (wrapped as ArrayList<String>).add(value)
        }
    }

    abstract fun createMessage(format: com.google.crypto.tink.shaded.protobuf.a_2): com.google.crypto.tink.shaded.protobuf.a_2

    abstract fun getCurrentState(): Any?

    abstract fun getTargetState(): Any?

    @Throws(com.google.crypto.tink.shaded.protobuf.C_2::class)
    abstract fun parseMessage(bytes: com.google.crypto.tink.shaded.protobuf.i_2): com.google.crypto.tink.shaded.protobuf.a_2

    abstract fun updateState(state: Any?)

    abstract fun onTransitionAttached(transition: AnimationTransition)

    abstract fun onTransitionDetached()

    @Throws(GeneralSecurityException::class)
    abstract fun validateMessage(message: com.google.crypto.tink.shaded.protobuf.a_2)

    abstract fun onStringArray(values: Array<String?>)

    companion object {
        @JvmStatic
        fun reportNullReceiver(index: Int): Nothing {
            val format: String =
                if (index != 1 && index != 2) "Argument for @NotNull parameter '%s' of %s.%s must not be null" else "@NotNull method %s.%s must not return null"
            val args: Array<Any?> =
                if (index != 1 && index != 2) arrayOfNulls<Any>(
                    3
                ) else arrayOfNulls<Any>(
                    2
                )
            if (index != 1 && index != 2) {
                args[0] =
                    "receiverType"
            } else {
                args[0] =
                    "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
            }
            if (index != 1) {
                if (index != 2) {
                    args[1] =
                        "kotlin/reflect/jvm/internal/impl/resolve/scopes/receivers/AbstractReceiverValue"
                } else {
                    args[1] = "getOriginal"
                }
            } else {
                args[1] = "getType"
            }
            if (index != 1 && index != 2) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1 && index != 2) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun reportNullAnnotations(index: Int): Nothing {
            val format: String =
                if (index != 1) "Argument for @NotNull parameter '%s' of %s.%s must not be null" else "@NotNull method %s.%s must not return null"
            val args: Array<Any?> =
                if (index != 1) arrayOfNulls<Any>(
                    3
                ) else arrayOfNulls<Any>(
                    2
                )
            if (index != 1) {
                args[0] =
                    "annotations"
            } else {
                args[0] =
                    "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            }
            if (index != 1) {
                args[1] =
                    "kotlin/reflect/jvm/internal/impl/descriptors/annotations/AnnotatedImpl"
            } else {
                args[1] = "getAnnotations"
            }
            if (index != 1) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (index != 1) IllegalArgumentException(message) else IllegalStateException(message)
        }
    }
}
