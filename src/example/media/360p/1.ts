360p segment 1
