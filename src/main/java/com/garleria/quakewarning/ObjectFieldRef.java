/*
 * Holds a reference to a member of an owner object, tagged by a kind string, and renders it as
 * text. The constructor rejects null arguments and records the owner's class name. describe and
 * getShortName switch on the hash of kind, confirm with equals, and produce a format for each
 * kind. In the branch that treats member as a java.lang.reflect.Field, describe prefixes the
 * declaring class in parentheses when the field is inherited, while getShortName never does.
 * equals and hashCode use member, owner and kind, not ownerClassName.
 */
package com.garleria.quakewarning;

import java.lang.reflect.Field;
import kotlin.jvm.internal.Intrinsics;

public final class ObjectFieldRef {
    /**
     * Its type must match kind: the field branches cast it to Field, so a mismatched pair throws
     * ClassCastException there.
     */
    public final Object member;
    public final Object owner;
    public final String kind;
    /**
     * Taken from owner's runtime class at construction and left out of equality.
     */
    public final String ownerClassName;

    public ObjectFieldRef(Object member, Object owner, String kind) {
        // A null argument throws here, before any field is assigned.
        Intrinsics.checkNotNull(member, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(owner, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNull(kind, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.member = member;
        this.owner = owner;
        this.kind = kind;
        String ownerClassName = owner.getClass().getName();
        Checks.checkNotEmpty(ownerClassName, StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.ownerClassName = ownerClassName;
    }

    public final String describe() {
        String str = this.kind;
        // The hash switch is only a fast path: each case still checks equals. A kind that matches
        // no case, or that collides on the hash, falls through to the default format built from
        // kind.
        switch (str.hashCode()) {
            case 66889946:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Field field = (Field) this.member;
                    // Qualify the field name with its declaring class when it is inherited
                    if (!Intrinsics.areEqual(field.getDeclaringClass(), this.owner.getClass())) {
                        // Example: a field count declared in a.Base, with owner of class a.Sub,
                        // gives (a.Base)count. A field declared in the owner's exact class gives
                        // just count.
                        return "(" + ((Field) this.member).getDeclaringClass().getName() + ")" + field.getName();
                    }
                    String name = field.getName();
                    Checks.checkNotEmpty(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return name;
                }
                break;
            case 69808306:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // Renders member through its toString inside square brackets.
                    return "[" + this.member + "]";
                }
                break;
            case 1555987644:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.member + "]";
                }
                break;
            case 1555998078:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.member + "]";
                }
                break;
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.kind + "]";
    }

    /**
     * Unlike describe, the field branch here returns the bare name even for inherited fields, so
     * two refs can share a short name.
     */
    public final String getShortName() {
        String str = this.kind;
        switch (str.hashCode()) {
            case 66889946:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    String name = ((Field) this.member).getName();
                    Checks.checkNotEmpty(name, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return name;
                }
                break;
            case 69808306:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return "[" + this.member + "]";
                }
                break;
            case 1555987644:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.member + "]";
                }
                break;
            case 1555998078:
                if (str.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.member + "]";
                }
                break;
        }
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.kind + "]";
    }

    public final String getKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null.
        if (!(other instanceof ObjectFieldRef)) return false;

        ObjectFieldRef that = (ObjectFieldRef) other;

        if (!Intrinsics.areEqual(this.member, that.member)) return false;
        if (!Intrinsics.areEqual(this.owner, that.owner)) return false;
        if (!Intrinsics.areEqual(this.kind, that.kind)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Computes (member*31 + owner)*31 + kind over the same three fields that equals compares,
        // so it stays consistent with equals; int overflow wraps silently.
        int result = this.member.hashCode() * 31;
        result = (result + this.owner.hashCode()) * 31;
        result += this.kind.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.member + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.owner + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.kind + ")";
    }
}
