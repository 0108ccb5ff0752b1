/*
 * Protobuf message with one repeated message field, number 1, holding u_2 elements, plus retained
 * unknown-field bytes. Instances come from PARSER or the stream constructor, which read tags until
 * a stop condition, or from Builder, which gathers lists in mergeFrom and freezes them in
 * buildPartial. DEFAULT_INSTANCE stands for the empty message. For serialization, e() computes and
 * caches the size, then d() writes each element followed by the unknown-field bytes.
 */
package app.items;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import app.items.u_2;

/**
 * Protobuf message holding a repeated message field with field number 1.
 */
public final class ItemList extends zi.g_2 implements zi.o_2 {

    /**
     * Each parse builds a fresh ItemList through the reading constructor, so its
     * InvalidProtocolBufferException reaches the caller.
     */
    public static final zi.b_2 PARSER = new zi.b_2() {
        @Override
        public ItemList a(zi.d_2 input, zi.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemList(input, extensionRegistry);
        }
    };
    public static final ItemList DEFAULT_INSTANCE;
    /**
     * Each element is a {@code u_2}; field number 1.
     */
    public List<u_2> items;
    public final zi.c_2 unknownFields;
    /**
     * -1 means not yet computed and 1 means computed as true. Every constructor starts it at -1.
     */
    public byte memoizedIsInitialized;
    /**
     * Cached result of e(), with -1 meaning not computed.
     */
    public int memoizedSerializedSize;

    static {
        ItemList itemList = new ItemList();
        DEFAULT_INSTANCE = itemList;
        // The no-argument constructor leaves items null, so the default instance needs this
        // assignment before its list is read.
        itemList.items = Collections.emptyList();
    }

    public ItemList(Builder builder) {
        super(0);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // items is not set here; buildPartial assigns it right after construction.
        this.unknownFields = builder.a;
    }

    public ItemList() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = zi.c_2.a;
    }

    public ItemList(zi.d_2 input, zi.e_2 extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Starts with the shared empty list and allocates only when a field-1 element arrives;
        // itemsMutable records that allocation.
        this.items = Collections.emptyList();
        zi.c_2.b_2 unknownFieldsBytes = new zi.c_2.b_2();
        CodedOutputStream unknownFieldsOutput = CodedOutputStream.j(unknownFieldsBytes, 1);
        boolean done = false;
        boolean itemsMutable = false;
        try {
            while (!done) {
                int tag = input.n();
                // A tag of 0 ends the loop. Any other tag besides 10 goes to input.q with
                // unknownFieldsOutput, and reading continues only when that returns true.
                if (tag != 0) {
                    // Tag 10: field 1, length-delimited element
                    if (tag == 10) {
                        // Tag 10 is (1 << 3) | 2, field 1 with wire type 2. The first such element
                        // swaps the shared empty list for a new ArrayList, and later elements
                        // append to it.
                        if (!itemsMutable) {
                            this.items = new ArrayList<>();
                            itemsMutable = true;
                        }
                        this.items.add(input.g(u_2.l, extensionRegistry));
                        continue;
                    }
                    if (input.q(tag, unknownFieldsOutput)) {
                        continue;
                    }
                }
                done = true;
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message rides on the exception so mergeFromStream can still merge
            // what was read.
            e.a = this;
            throw e;
        } catch (IOException ioException) {
            // Other I/O failures are rewrapped with the same partial message attached.
            InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(ioException.getMessage());
            invalidProtocolBufferException.a = this;
            throw invalidProtocolBufferException;
        } finally {
            // Runs after success or failure. Only a list this parse created is wrapped, since the
            // shared empty list needs no wrapping.
            if (itemsMutable) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                // An IOException here is swallowed so unknownFields is still assigned from the
                // collected bytes.
                unknownFieldsOutput.i();
            } catch (IOException unused) {
            } finally {
                this.unknownFields = unknownFieldsBytes.h();
            }
        }
    }

    @Override
    public final zi.n_2.a_2 c() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void d(CodedOutputStream codedOutputStream) {
        // Calling e() first fills memoizedSerializedSize before anything is written.
        e();
        for (int i = 0; i < this.items.size(); i++) {
            codedOutputStream.o(1, this.items.get(i));
        }
        codedOutputStream.r(this.unknownFields);
    }

    @Override
    public final int e() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Example: two items with CodedOutputStream.d results of 5 and 7 plus 3 unknown-field
        // bytes give 15, which is then cached.
        int itemsSize = 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            itemsSize += CodedOutputStream.d(1, this.items.get(i2));
        }
        int size = this.unknownFields.size() + itemsSize;
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final zi.n_2.a_2 f() {
        return new Builder();
    }

    public final Builder toBuilder() {
        Builder builder = new Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final boolean a() {
        // No element check runs, so the first call moves -1 to 1 and later calls return true from
        // the cache.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    /**
     * Builder for {@link ItemList}.
     */
    public static final class Builder extends zi.g_2.a_2 implements zi.o_2 {

        /**
         * Bit 1 set means items is an ArrayList owned by this builder that can be appended to.
         * Clear means it may be the empty list or a list shared with a message.
         */
        public int bitField;

        public List<u_2> items = Collections.emptyList();

        @Override
        public final zi.n_2.a_2 g(zi.d_2 input, zi.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final Object clone() {
            Builder builder = new Builder();
            // Copying goes through buildPartial, which also freezes this builder's list, so a
            // later merge here copies before appending.
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final zi.g_2.a_2 i_3() {
            Builder builder = new Builder();
            builder.mergeFrom(buildPartial());
            return builder;
        }

        @Override
        public final zi.n_2 S() {
            ItemList itemListBuildPartial = buildPartial();
            // Checked build: returns the message only when its a() is true, otherwise throws
            // UninitializedMessageException.
            if (itemListBuildPartial.a()) {
                return itemListBuildPartial;
            }
            throw new UninitializedMessageException();
        }

        @Override
        public final zi.a_2.a_3 h_4(zi.d_2 input, zi.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final zi.g_2.a_2 j(zi.g_2 message) {
            mergeFrom((ItemList) message);
            return this;
        }

        public final ItemList buildPartial() {
            ItemList itemList = new ItemList(this);
            int i = this.bitField;
            // Freezing the owned list and clearing bit 1 hands it to the message, so a later merge
            // allocates a new ArrayList instead of changing the built message's items.
            if ((i & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField &= -2;
            }
            itemList.items = this.items;
            return itemList;
        }

        public final void mergeFrom(ItemList itemList) {
            // An identity match on the default instance skips both the list and the unknown-field
            // merge.
            if (itemList == ItemList.DEFAULT_INSTANCE) {
                return;
            }
            if (!itemList.items.isEmpty()) {
                // An empty builder list takes the incoming list by reference with bit 1 cleared.
                // Example: merging [A] into an empty builder and then [B] copies [A] into a new
                // ArrayList before adding B.
                if (this.items.isEmpty()) {
                    this.items = itemList.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) != 1) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(itemList.items);
                }
            }
            // this.a becomes this.a.c(itemList.unknownFields) on every merge past the default
            // check, even when items was empty.
            this.a = this.a.c(itemList.unknownFields);
        }

        public final void mergeFromStream(zi.d_2 input, zi.e_2 extensionRegistry) throws InvalidProtocolBufferException {
            ItemList parsed = null;
            try {
                try {
                    parsed = new ItemList(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Keep whatever was read before the failure
                    parsed = (ItemList) e.a;
                    throw e;
                }
            } finally {
                // Runs after success or failure, so elements read before an error are merged into
                // the builder before the exception propagates.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
            }
        }
    }

}
